#!/usr/bin/env python3
"""Android half of the build; exec-maven-plugin runs it in generate-sources.
usage: android_prep.py BASEDIR APP_PACKAGE ANDROID_ALL_JAR
0. if a .kt changed, delete the classes javac made (else javac skips Java that calls it)
1. AARs in target/aar/{main,test}: classes.jar + libs/*.jar -> target/classes (test-only
   AARs -> target/test-classes), where javac, kotlinc and surefire see them
2. AAR res/ rewritten into what Debian's aapt (v1, Android 10) accepts
3. framework resources newer than API 29 (android:lStar, ...) declared at their API-35 ids
   in a small extra 'android' package, linked with a second -I
4. aapt: app R.java + target/resources.ap_; one R.java per library (its R.txt, final ids)
5. test_config.properties for Robolectric's binary resource mode
Steps 1-5 are skipped while the AARs, manifest, src/main/res and this script are unchanged."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

BASE, PKG, ANDROID_ALL = sys.argv[1:4]
T = os.path.join(BASE, 'target')
FW = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST, RES, ASSETS = (os.path.join(BASE, 'src/main', p) for p in ('AndroidManifest.xml', 'res', 'assets'))
X, GEN, AP = os.path.join(T, 'aar-x'), os.path.join(T, 'generated-sources/r'), os.path.join(T, 'resources.ap_')
CFG = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
log = lambda *a: print('[android_prep]', *a, flush=True)
sig = lambda files: hashlib.sha1(''.join('%s %d %d\n' % (f, os.path.getsize(f), os.path.getmtime(f))
                                         for f in files if os.path.isfile(f)).encode()).hexdigest()
newer = lambda a, b: not os.path.exists(b) or os.path.getmtime(a) > os.path.getmtime(b)
tree = lambda d, pat='**': sorted(glob.glob(os.path.join(d, pat), recursive=True))
os.makedirs(T, exist_ok=True)

for src, out in (('src/main/java', 'classes'), ('src/test/java', 'test-classes')):     # 0.
    s, stamp = sig(tree(os.path.join(BASE, src), '**/*.kt')), os.path.join(T, 'kotlin-%s.stamp' % out)
    if os.path.exists(stamp) and open(stamp).read() != s:
        for j in tree(os.path.join(BASE, src), '**/*.java'):
            stem = os.path.join(T, out, os.path.relpath(j, os.path.join(BASE, src)))[:-5]
            for c in glob.glob(stem + '.class') + glob.glob(stem + '$*.class'):
                os.remove(c)
    open(stamp, 'w').write(s)

main = tree(os.path.join(T, 'aar/main'), '*.aar')
test = [a for a in tree(os.path.join(T, 'aar/test'), '*.aar') if os.path.basename(a) not in map(os.path.basename, main)]
STAMP, h = os.path.join(T, 'android-prep.stamp'), sig(main + test + [MANIFEST, __file__] + tree(RES) + tree(ASSETS)) + PKG
if all(map(os.path.exists, (STAMP, AP, CFG, GEN))) and open(STAMP).read() == h:
    log('up to date'); sys.exit(0)

libs = []                                                                                # 1.
for aar, dest in [(a, 'classes') for a in main] + [(a, 'test-classes') for a in test]:
    name = os.path.basename(aar)[:-4]
    d, marker = os.path.join(X, name), os.path.join(T, dest, 'META-INF/aar', name)
    if newer(aar, os.path.join(d, '.unpacked')) or not os.path.exists(marker):
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + tree(d, 'libs/*.jar'):
            if os.path.exists(jar):
                z = zipfile.ZipFile(jar)
                z.extractall(os.path.join(T, dest), [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        open(marker, 'w').close(); open(os.path.join(d, '.unpacked'), 'w').close()
    if dest == 'classes':
        libs.append(d)

MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)                    # 2.
def aapt1(t, values, macros):
    for _ in range(5):  # aapt2 <macro>: expand (macros may name macros), then drop
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)   # aapt2-only tag
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)  # no redefining android:
    return t if values else t.replace('="@id/', '="@+id/')  # v1 cannot see an id declared further down

res_dirs, lib_rtxt = [], {}
for d in libs:
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    rtxt = os.path.join(d, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) and pkg != PKG:
        lib_rtxt.setdefault(pkg, []).append(rtxt)
    src, out, done = os.path.join(d, 'res'), os.path.join(d, 'res-aapt1'), os.path.join(d, '.res-aapt1')
    if not (os.path.isdir(src) and os.listdir(src)):
        continue
    if newer(os.path.join(d, '.unpacked'), done):
        shutil.rmtree(out, ignore_errors=True)
        shutil.copytree(src, out)
        files, macros = tree(out, '**/*.xml'), {}
        for f in (f for f in files if '/values' in f):
            macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(open(f, encoding='utf-8').read()))
        for f in files:
            s = open(f, encoding='utf-8').read()
            t = aapt1(MACRO.sub('', s) if '/values' in f else s, '/values' in f, macros)
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)
        open(done, 'w').close()
    res_dirs.append(out)
all_res = ([RES] if os.path.isdir(RES) else []) + res_dirs

dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout    # 3.
refs = set()
for f in (f for dd in all_res for f in tree(dd, '**/*.xml')):
    s = open(f, encoding='utf-8').read()
    refs |= {'attr/' + n for g in re.findall(r'\bandroid:(\w+)\s*=|name="android:(\w+)"|\?android:(?:attr/)?(\w+)', s) for n in g if n}
    refs |= set(re.findall(r'@android:(\w+/[\w.]+)', s))
VALUES = {'attr': '<attr name="%s" format="reference|color|float|integer|dimension|boolean|string|fraction"/>',
          'color': '<color name="%s">#ff000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
          'string': '<string name="%s"></string>', 'integer': '<integer name="%s">0</integer>',
          'bool': '<bool name="%s">false</bool>', 'style': '<style name="%s"/>',
          'drawable': '<drawable name="%s">#00000000</drawable>'}
ids, extra, unknown = {}, [], []
for r in sorted(refs - set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+)', dump))):
    typ, n = r.split('/')
    if typ not in ids:  # the API-35 ids: android.R$<type> constants in android-all
        out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + typ], capture_output=True, text=True).stdout
        ids[typ] = {k: int(v) for k, v in re.findall(r'static final int (\w+) = (-?\d+);', out)}
    i = ids[typ].get(n.replace('.', '_'))
    (extra.append((typ, n, i)) if i is not None and typ in VALUES else unknown.append(r))
if unknown:
    log('in neither framework-res.apk nor API 35:', ' '.join(unknown))
inc = ['-I', FW]
if extra:
    log('%d framework resources above API 29 declared at their API-35 ids, e.g. %s'
        % (len(extra), ' '.join('%s/%s' % e[:2] for e in extra[:3])))
    e = os.path.join(T, 'android-extra')
    shutil.rmtree(e, ignore_errors=True); os.makedirs(e + '/res/values')
    open(e + '/AndroidManifest.xml', 'w').write('<manifest package="android"/>\n')
    open(e + '/res/values/public.xml', 'w').write('<resources>\n%s</resources>\n' % ''.join(
        '<public type="%s" name="%s" id="0x%08x"/>\n' % x for x in extra))
    open(e + '/res/values/values.xml', 'w').write('<resources>\n%s</resources>\n' % ''.join(
        VALUES[t] % n + '\n' for t, n, _ in extra))
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', e + '/AndroidManifest.xml', '-S', e + '/res',
                    '-I', FW, '-F', e + '.apk'], check=True, capture_output=True)
    inc += ['-I', e + '.apk']

shutil.rmtree(GEN, ignore_errors=True); os.makedirs(GEN)                                 # 4.
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST] + inc
cmd += [x for dd in all_res for x in ('-S', dd)] + (['-A', ASSETS] if os.path.isdir(ASSETS) else [])
cmd += ['-J', GEN, '--output-text-symbols', T, '-F', AP]
log('aapt: %d res folders; R for %s and %d library packages' % (len(all_res), PKG, len(lib_rtxt)))
r = subprocess.run(cmd, capture_output=True, text=True)
noise = re.compile(r'ResourceType W .*(entryCount|entry count)|Package not found for resource #01')
[print(l) for l in (r.stdout + r.stderr).splitlines() if l.strip() and not noise.search(l)]
if r.returncode:
    sys.exit('aapt failed')
final = {m.group(1, 2, 3): m.group(4) for m in (re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', l.strip())
                                               for l in open(os.path.join(T, 'R.txt')))}
for pkg, files in sorted(lib_rtxt.items()):
    types = {}
    for line in (l for f in files for l in open(f)):
        k = re.match(r'(int(?:\[\])?) (\w+) (\w+) ', line.strip() + ' ').groups()
        if k in final:
            types.setdefault(k[1], {})[k[2]] = (k[0], final[k])
    body = ''.join('    public static final class %s {\n%s    }\n' % (t, ''.join(
        '        public static final %s %s = %s;\n' % (kind, n, v) for n, (kind, v) in sorted(types[t].items())))
        for t in sorted(types))
    os.makedirs(os.path.join(GEN, pkg.replace('.', '/')), exist_ok=True)
    open(os.path.join(GEN, pkg.replace('.', '/'), 'R.java'), 'w').write(
        'package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))

os.makedirs(os.path.dirname(CFG), exist_ok=True)                                         # 5.
open(CFG, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                     % (MANIFEST, AP, PKG))
open(STAMP, 'w').write(h)
